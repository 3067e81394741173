// Stands in for the product's signalling (socket.io) and REST server; listens on this machine only.
const http = require('http');
const { Server } = require('socket.io');
const settings = require('./settings.json');

const port = process.env.PORT !== undefined ? Number(process.env.PORT) : settings.port;
// room name -> Map(userId -> { socketId, data })
const rooms = new Map();
const users = new Map();
const contactMessages = [];

function others(room, userId) {
  return [...(rooms.get(room) || new Map())].filter(([id]) => id !== userId);
}

function membersObject(entries) {
  return Object.fromEntries(entries.map(([id, member]) => [id, member.data]));
}

function enter(socket, room, data) {
  if (!rooms.has(room)) rooms.set(room, new Map());
  rooms.get(room).set(socket.data.userId, { socketId: socket.id, data });
  socket.data.room = room;
  socket.join(room);
}

function leave(socket) {
  const { room, userId } = socket.data;
  const members = rooms.get(room);
  const member = members && members.get(userId);
  if (!member || member.socketId !== socket.id) return null;
  members.delete(userId);
  if (members.size === 0) rooms.delete(room);
  socket.leave(room);
  socket.data.room = undefined;
  const payload = { id: userId, data: member.data };
  socket.to(room).emit('peer.disconnected', payload);
  return payload;
}

function onConnection(socket) {
  const userId = socket.data.userId;

  socket.on('join', (room, data, ack) => {
    const existing = others(room, userId);
    enter(socket, room, data);
    ack(membersObject(existing));
    socket.to(room).emit('peer.connected', { id: userId, data });
  });

  socket.on('rejoin', (room, data, ack) => {
    enter(socket, room, data);
    ack(membersObject([...rooms.get(room)]));
  });

  socket.on('signalling', (message) => {
    for (const target of io.of('/').sockets.values()) {
      if (target.data.userId === message.to) target.emit('signalling', message);
    }
  });

  socket.on('updatedata', (data) => {
    const member = rooms.get(socket.data.room)?.get(userId);
    if (!member) return;
    member.data = data;
    socket.to(socket.data.room).emit('updatedata', { id: userId, data });
  });

  socket.on('notifications', (notification) => {
    if (socket.data.room) socket.to(socket.data.room).emit('notifications', notification);
  });

  socket.on('peer.disconnected', (peerModel, ack) => {
    const member = rooms.get(socket.data.room)?.get(userId);
    if (member && peerModel.data) member.data = peerModel.data;
    ack(leave(socket) || { id: userId });
  });

  socket.on('disconnect', () => leave(socket));
}

function readJson(request) {
  return new Promise((resolve, reject) => {
    let body = '';
    request.on('data', (chunk) => { body += chunk; });
    request.on('end', () => {
      try {
        resolve(body.trim() ? JSON.parse(body) : {});
      } catch (error) {
        reject(error);
      }
    });
  });
}

function contactUs(body) {
  const param = body.reqParam || {};
  const fields = { fullName: 'full name', email: 'email', message: 'message' };
  for (const [key, label] of Object.entries(fields)) {
    if (typeof param[key] !== 'string' || !param[key].trim()) return { status: false, msg: `${label} is required` };
  }
  if (!/^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(param.email.trim())) return { status: false, msg: 'email is not valid' };
  contactMessages.push({ fullName: param.fullName.trim(), email: param.email.trim(), message: param.message.trim() });
  return { status: true, msg: `Thank you ${param.fullName.trim()}, your message #${contactMessages.length} has been received` };
}

// The user named by the request's Basic credentials, or by "name" in the body; created on first use.
function fetchUser(request, body) {
  const auth = /^Basic (.+)$/.exec(request.headers.authorization || '');
  const name = auth ? Buffer.from(auth[1], 'base64').toString().split(':')[0] : body.name;
  if (!name) return null;
  const now = new Date().toISOString();
  if (!users.has(name)) users.set(name, { name, id: users.size + 1, createdAt: now });
  const user = users.get(name);
  user.updatedAt = now;
  return user;
}

async function handle(request, response) {
  const send = (code, result) => {
    response.writeHead(code, { 'Content-Type': 'application/json' });
    response.end(JSON.stringify(result));
  };
  const path = new URL(request.url, 'http://localhost').pathname;
  if (request.method !== 'POST') return send(404, { status: false, msg: `no route ${request.method} ${path}` });
  let body;
  try {
    body = await readJson(request);
  } catch (error) {
    return send(400, { status: false, msg: 'the body is not JSON' });
  }
  if (path === '/getIceServer') return send(200, { code: 200, status: true, result: settings.iceServers });
  if (path === '/contactUs') return send(200, contactUs(body));
  if (path.endsWith('/users')) {
    const user = fetchUser(request, body);
    return user ? send(200, user) : send(400, { status: false, msg: 'a user name is required' });
  }
  send(404, { status: false, msg: `no route POST ${path}` });
}

const httpServer = http.createServer(handle);
const io = new Server(httpServer);
io.use((socket, next) => {
  socket.data.userId = socket.handshake.query.customUniqueId;
  next(socket.data.userId ? undefined : new Error('customUniqueId is required'));
});
io.on('connection', onConnection);
httpServer.listen(port, '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${httpServer.address().port}`);
});
